package result

/** The state of a filter dialog's data load. */
sealed class FilterResult<out T> {
    class Success<out T>(val data: T) : FilterResult<T>()

    class Error(val exception: Exception) : FilterResult<Nothing>() {
        val message: String
            get() = exception.message ?: ""
    }

    object Loading : FilterResult<Nothing>()
}
