package model

/** A page's PDF request: where the file is, its title and type, and whether to download or share it. */
data class AppConfig(
    val url: String = "",
    val title: String = "",
    val mimeType: String = "application/pdf",
    val pageNumber: Int = 0,
    val action: String = "",
    val fileName: String = ""
)
