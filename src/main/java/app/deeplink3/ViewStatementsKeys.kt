/*
 * Supplies per-channel keys ending in "_vieweStatements". Because ids are compared as exact
 * strings, the letters and casing must stay as written.
 */
package app.deeplink3

object ViewStatementsKeys : ChannelKeys {
    override fun getEmlKey(): String = "eml_vieweStatements"
    override fun getSmsKey(): String = "sms_vieweStatements"
    override fun getOxsKey(): String = "oxs_vieweStatements"
    override fun getPnKey(): String = "pn_vieweStatements"
    override fun getBotKey(): String = "bot_vieweStatements"
}
