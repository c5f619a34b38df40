package tipsdomain

/**
 * The app's one source of tips.
 */
interface TipsRepository {

    companion object {
        @Volatile
        private var instance: TipsRepository? = null

        /**
         * The repository kept for the process: the first one given is kept, later ones are
         * ignored.
         */
        @JvmStatic
        fun getInstance(repository: TipsRepository): TipsRepository =
            instance ?: synchronized(this) { instance ?: repository.also { instance = it } }
    }
}
