package fc

/** The kind of file a page asks for, by its first MIME type. */
enum class FileCategory { IMAGE, VIDEO, OTHER }
