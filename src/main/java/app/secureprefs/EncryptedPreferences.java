/*
 * Wraps the default SharedPreferences so that every value is encrypted by a CryptoManager before
 * it is stored and decrypted when it is read, while keys stay in plain text. The first constructor
 * call puts the default preferences and the CryptoManager into static fields, and getInstance
 * caches one EncryptedPreferences. edit hands out an EncryptedEditor that writes through the same
 * static delegate. Booleans and numbers are stored as encrypted strings, so each typed getter
 * reads a string, decrypts it and parses it. Listener registration and contains go straight to the
 * delegate.
 */
package app.secureprefs;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.crypto.CryptoManager;

import util.StringUtils;

import timber.log.Timber;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Implement same interface as {@link SharedPreferences} while using the
 * {@link SharedPreferences} as backing store.<br>
 * Values are stored encrypted.
 */
/*
 * Uses singleton pattern for SharedPreferences and CryptoManager.
 * Use this class in the same way as SharedPreferences but first
 * get an instance of the class using EncryptedPreferences.getInstance(context)
 */
public class EncryptedPreferences
    implements SharedPreferences
{
  /**
   * Set on the first getInstance call and returned by every later one.
   */
  public static EncryptedPreferences instance;
  /**
   * Shared by all instances and editors, and set only by the first construction, so the Context
   * passed then decides which preferences file every later caller uses.
   */
  public static SharedPreferences delegate;
  /**
   * Set together with delegate and shared the same way; every put encrypts with it and every get
   * decrypts with it.
   */
  public static CryptoManager cipher;
  public Context context;

  /**
   * Every put stores a String or a string set under the plain key, so a value written with putInt,
   * for example, must be read back with getInt, which decrypts and parses it.
   */
  public static class EncryptedEditor
      implements Editor
  {
    public SharedPreferences.Editor editor;
    public Context context;

    /**
     * Create a new editor working on the shared backing preferences.
     */
    public EncryptedEditor(Context context)
    {
      this.context = context;
      // The static delegate is set only in the EncryptedPreferences constructor, so one must have
      // been built before an editor is created.
      this.editor = getDelegate().edit();
    }

    @TargetApi(9)
    @Override
    public void apply()
    {
      editor.apply();
    }

    @Override
    public Editor clear()
    {
      editor.clear();
      return this;
    }

    @Override
    public boolean commit()
    {
      return editor.commit();
    }

    @Override
    public Editor putBoolean(String key, boolean value)
    {
      String encryptedValue = null;

      // Boolean.toString gives "true" or "false", and getBoolean turns the decrypted text back
      // with Boolean.parseBoolean.
      encryptedValue = getCipher().encrypt(Boolean.toString(value));
      Timber.d(" Boolean Key %s and Encrypted Value %s",
               key,
               encryptedValue);

      editor.putString(key, encryptedValue);

      return this;
    }

    @Override
    /**
     * Store a float in the preferences. The float will be encrypted/decrypted
     * to/from a String behind the scene.
     * 
     * @param key
     *          The name of the float to modify.
     * @param value
     *          The new value for the preference.
     * @return Returns a reference to the same Editor object, so you can chain
     *         put calls together.
     */
    public Editor putFloat(String key, float value)
    {

      // For example, 1.5f becomes "1.5" before it is encrypted, and getFloat parses the decrypted
      // text back with Float.parseFloat.
      String encryptedValue = getCipher().encrypt(Float.toString(value));
      Timber.d(" Float Key %s and Encrypted Value %s",
               key,
               encryptedValue);

      editor.putString(key, encryptedValue);
      return this;
    }

    @Override
    public Editor putInt(String key, int value)
    {

      // The decimal text, e.g. "42", is what getInt later decrypts and parses.
      String encryptedValue = getCipher().encrypt(Integer.toString(value));
      Timber.d(" Key %s and Encrypted Value %s", key, encryptedValue);

      editor.putString(key, encryptedValue);
      return this;
    }

    @Override
    public Editor putLong(String key, long value)
    {

      String encryptedValue = getCipher().encrypt(Long.toString(value));
      Timber.d(" Long Key %s and Encrypted Value %s",
               key,
               encryptedValue);

      editor.putString(key, encryptedValue);
      return this;
    }

    @Override
    public Editor putString(String key, String value)
    {
      String encryptedValue = getCipher().encrypt(value);
      editor.putString(key, encryptedValue);
      return this;
    }

    @Override
    public Editor putStringSet(String key, Set<String> values)
    {
      if (values != null)
      {
        // Each element is encrypted on its own, so getStringSet decrypts the set element by
        // element.
        Set<String> encryptedValues = new HashSet<String>(values.size());
        String encryptedValue = null;
        for (String value : values)
        {
          encryptedValue = getCipher().encrypt(value);
          encryptedValues.add(encryptedValue);
        }
        editor.putStringSet(key, encryptedValues);
      }
      else
      {
        // A null set is handed to the backing editor unchanged and is not encrypted.
        editor.putStringSet(key, null);
      }

      return this;
    }

    @Override
    public Editor remove(String key)
    {
      editor.remove(key);
      return this;
    }
  }

  public EncryptedPreferences(Context context)
  {
    this.context = context;
    // Only the first construction fills the static fields, and later ones reuse them whatever
    // Context they receive.
    if (getDelegate() == null) /* Singleton pattern */
    {
      delegate = PreferenceManager.getDefaultSharedPreferences(context);
      cipher = CryptoManager.getInstance(context);
    }
  }

  /**
   * Provides a way to get singleton for this class
   */
  public static EncryptedPreferences getInstance(Context context)
  {
    if (instance == null)
    {
      instance = new EncryptedPreferences(context);
    }
    return instance;
  }

  @Override
  public EncryptedEditor edit()
  {
    return new EncryptedEditor(this.context);
  }

  @Override
  public boolean contains(String key)
  {
    return getDelegate().contains(key);
  }

  @Override
  public Map<String, ?> getAll()
  {
    // Values come back as decrypted text rather than the boolean or number type originally put,
    // because every value was stored as an encrypted string.
    Map<String, ?> encryptedMap = getDelegate().getAll();
    Map<String, Object> decryptedMap = new HashMap<String, Object>(encryptedMap.size());

    String key;
    Object value;
    for (Map.Entry<String, ?> entry : encryptedMap.entrySet())
    {
      key = entry.getKey();
      // Any entry whose value cannot be turned into text or decrypted, including a null value, is
      // left out of the result.
      try
      {
        value = getCipher().decrypt(entry.getValue().toString());
        decryptedMap.put(key, value);
      }
      catch (Exception e)
      {
        /* Entries that cannot be decrypted are skipped */
      }
    }

    return decryptedMap;
  }

  @Override
  public boolean getBoolean(String key, boolean defValue)
  {
    // Booleans are stored as encrypted strings by putBoolean, so the value is read with getString.
    String encryptedValue = getDelegate().getString(key, null);
    String decryptedValue = null;

    if (encryptedValue != null)
    {
      try
      {
        decryptedValue = getCipher().decrypt(encryptedValue);
        // parseBoolean does not throw and returns false for any text other than "true" in any
        // case.
        return Boolean.parseBoolean(decryptedValue);
      }
      catch (Exception e)
      {
        // A failure in decryption falls through to defValue instead of propagating.
        Timber.d(e);
      }
    }

    return defValue;
  }

  @Override
  public float getFloat(String key, float defValue)
  {
    String encryptedValue = getDelegate().getString(key, null);
    String decryptedValue = null;

    if (encryptedValue != null)
    {
      try
      {
        decryptedValue = getCipher().decrypt(encryptedValue);
        Timber.d("key %s decrypted", key);
        return Float.parseFloat(decryptedValue);
      }
      catch (NumberFormatException e)
      {
        throw new ClassCastException(e.getMessage());
      }
    }

    return defValue;
  }

  @Override
  public int getInt(String key, int defValue)
  {
    String encryptedValue = getDelegate().getString(key, null);
    String decryptedValue = null;

    if (encryptedValue != null)
    {
      try
      {
        decryptedValue = getCipher().decrypt(encryptedValue);
        Timber.d("key %s decrypted", key);
        // For example, "42" gives 42, while "4.2" throws NumberFormatException and so
        // ClassCastException.
        return Integer.parseInt(decryptedValue);
      }
      catch (NumberFormatException e)
      {
        throw new ClassCastException(e.getMessage());
      }
    }

    return defValue;
  }

  @Override
  public long getLong(String key, long defValue)
  {
    String encryptedValue = getDelegate().getString(key, null);
    String decryptedValue = null;

    if (encryptedValue != null)
    {
      try
      {
        decryptedValue = getCipher().decrypt(encryptedValue);
        Timber.d("key %s decrypted", key);
        return Long.parseLong(decryptedValue);
      }
      catch (NumberFormatException e)
      {
        throw new ClassCastException(e.getMessage());
      }
    }

    return defValue;
  }

  @Override
  public String getString(String key, String defValue)
  {
    String encryptedValue = null;
    String decryptedValue = defValue;

    encryptedValue = getDelegate().getString(key, null);
    // A missing or empty stored value yields an empty string, not defValue.
    if (StringUtils.isEmpty(encryptedValue))
    {
      return "";
    }

    decryptedValue = getCipher().decrypt(encryptedValue);
    Timber.d("key %s decrypted", key);

    // Past the empty check, encryptedValue is non-null, so the decrypted text is returned.
    return (encryptedValue != null) ? decryptedValue : defValue;
  }

  @Override
  public Set<String> getStringSet(String key, Set<String> defValues)
  {
    Set<String> encryptedValues = getDelegate().getStringSet(key, null);
    Set<String> decryptedValues = null;

    // Only a missing key returns defValues, and a decryption failure on any element propagates to
    // the caller.
    if (encryptedValues == null)
    {
      return defValues;
    }
    else
    {
      decryptedValues = new HashSet<String>(encryptedValues.size());
      for (String value : encryptedValues)
      {
        decryptedValues.add(getCipher().decrypt(value));
      }
      return decryptedValues;
    }
  }

  @Override
  public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener)
  {
    // The listener gets raw key names and the backing preferences object, so values read through
    // that object are still encrypted.
    getDelegate().registerOnSharedPreferenceChangeListener(listener);
  }

  @Override
  public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener)
  {
    getDelegate().unregisterOnSharedPreferenceChangeListener(listener);
  }

  /**
   * Null until the first EncryptedPreferences is constructed.
   */
  public static SharedPreferences getDelegate()
  {
    return delegate;
  }

  /**
   * Null until the first EncryptedPreferences is constructed.
   */
  public static CryptoManager getCipher()
  {
    return cipher;
  }
}
