package app.util2

/**
 * A waste job's status as the live map's job chips offer it, with the server's status id
 * (2 in progress, 1 completed, 0 failed, any other upcoming); TOTAL stands for every job.
 */
enum class JobStatus(val id: Int) {
    TOTAL(-1), IN_PROGRESS(2), COMPLETED(1), UPCOMING(3), FAILED(0);

    companion object {
        @JvmStatic
        fun getJobStatusId(status: String): Int = valueOf(status).id

        /** The status's name for a server status id. */
        @JvmStatic
        fun normalizeStatus(id: Int): String = (values().firstOrNull { it != TOTAL && it.id == id } ?: UPCOMING).name
    }
}
