package pickmode

/** Which picker a page's file request opens; AUTO lets the system choose by the file types. */
enum class PickerType { AUTO }
