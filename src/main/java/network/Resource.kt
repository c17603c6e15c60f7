package network

/** The outcome of a server call as the view models hand it to screens. */
sealed class Resource<out T> {
    class Success<out T>(val data: T) : Resource<T>()

    class Error<out T>(val exception: Exception) : Resource<T>() {
        val message: String
            get() = exception.message ?: ""
    }
}
