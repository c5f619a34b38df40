/*
 * Holds an in-memory map of JSON objects by string key, plus a fresh random 256-bit AES key and an
 * AES-GCM cipher set to encrypt with it.
 */
package app.cache

import daas.DeviceFunctionResult
import org.json.JSONObject
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

class EncryptedCache{

    private val jsonCache = mutableMapOf<String, JSONObject>()
    private var secretKey = createSecretKey()
    /**
     * Must stay below secretKey, because property initializers run top to bottom and createCipher
     * reads the key.
     */
    private var cipher = createCipher()

    private fun createCipher() = Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(Cipher.ENCRYPT_MODE, secretKey)
    }
    private var callback: (deviceFunctionResult: DeviceFunctionResult) -> Unit = {}


    private fun createSecretKey() = KeyGenerator.getInstance("AES").apply {
        init(256)
    }.generateKey()
}
