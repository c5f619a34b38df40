package app.search

/**
 * Where the research articles are searched: the public web hosts of each environment, the search
 * paths under them and the query templates the search takes. A run can point every host at one
 * address with the system property "syviro.pweb.url".
 */
class SearchEndpoints {

    companion object {

        /** The articles search, under the chosen host. */
        const val genericArticleSearchPathBeta = "/research/articles/_search"

        /** The master list of filter tags, under the chosen host. */
        const val masterListSearchPath = "/research/masterlist/_search"

        /**
         * One facet filter: the category id and the JSON list of its selected codes. Ends with a
         * comma, so filters can stand one after another in segmentArticlesQuery.
         */
        const val nestedFacetTemplate = "{\"terms\":{\"%s.code\":%s}},"

        /**
         * The articles query: four facet filters (each "" when nothing is selected in it), then the
         * offset and the page size.
         */
        const val segmentArticlesQuery =
            "{\"query\":{\"bool\":{\"filter\":[%s%s%s%s{\"match_all\":{}}]}},\"from\":%s,\"size\":%s," +
                "\"sort\":[{\"publishedDate\":{\"order\":\"desc\"}}]}"

        private const val PWEB_URL_PROPERTY = "syviro.pweb.url"

        /** The public web host of the UAT environment. */
        @JvmStatic
        fun getPublicHost(): String = host("https://uat.bank.example")

        /** The public web site of production. */
        @JvmStatic
        fun getPublicSiteHost(): String = host("https://www.bank.example")

        /** The preview (staging) host of UAT. */
        @JvmStatic
        fun getPreviewHost(): String = host("https://preview-uat.bank.example")

        /** The preview (staging) host of production. */
        @JvmStatic
        fun getPreviewSiteHost(): String = host("https://preview.bank.example")

        private fun host(default: String): String =
            System.getProperty(PWEB_URL_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }?.trimEnd('/') ?: default
    }
}
