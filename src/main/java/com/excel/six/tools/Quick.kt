/*
 * Stores and reads typed values under string keys in the default MMKV instance, which is fetched
 * lazily on first use, so init must run MMKV.initialize before any encode, decode or remove call.
 * Lists are wrapped in Medium on write and unwrapped on read. Each decode takes a default that is
 * returned when the key is absent. isLogin reads the token key through the same store.
 */
package com.excel.six.tools

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Quick @Inject constructor() {
  /**
   * Lazy so the instance is requested only after init has initialized MMKV.
   */
  private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

  fun init(context: Context) {
    MMKV.initialize(context)
  }

  fun encode(key: String, value: Boolean) {
    mmkv.encode(key, value)
  }

  fun encode(key: String, value: Long) {
    mmkv.encode(key, value)
  }

  fun encode(key: String, value: Int) {
    mmkv.encode(key, value)
  }

  fun encode(key: String, value: Float) {
    mmkv.encode(key, value)
  }

  fun encode(key: String, value: Double) {
    mmkv.encode(key, value)
  }

  fun encode(key: String, value: ByteArray) {
    mmkv.encode(key, value)
  }

  fun encode(key: String, value: String) {
    mmkv.encode(key, value)
  }

  fun encode(key: String, value: Parcelable) {
    mmkv.encode(key, value)
  }

  fun encode(key: String, value: Set<String>) {
    mmkv.encode(key, value)
  }

  /** Lists are stored wrapped in a [Medium] so they can be written as one Parcelable. */
  fun <T : Parcelable> encode(key: String, value: List<T>) {
    mmkv.encode(key, Medium(value))
  }

  fun remove(key: String) {
    mmkv.removeValueForKey(key)
  }

  fun remove(vararg keys: String) {
    mmkv.removeValuesForKeys(keys)
  }

  fun decodeBoolean(key: String, def: Boolean): Boolean {
    return mmkv.decodeBool(key, def)
  }

  fun decodeInt(key: String, def: Int): Int {
    return mmkv.decodeInt(key, def)
  }

  fun decodeLong(key: String, def: Long): Long {
    return mmkv.decodeLong(key, def)
  }

  fun decodeFloat(key: String, def: Float): Float {
    return mmkv.decodeFloat(key, def)
  }

  fun decodeDouble(key: String, def: Double): Double {
    return mmkv.decodeDouble(key, def)
  }

  fun decodeByteArray(key: String, def: ByteArray): ByteArray =
    mmkv.decodeBytes(key, def)

  fun decodeString(key: String): String = mmkv.decodeString(key, "")

  fun decodeString(key: String, def: String): String = mmkv.decodeString(key, def)

  fun <T : Parcelable> decodeParcelable(key: String, t: Class<T>): T? {
    return mmkv.decodeParcelable(key, t)
  }

  /**
   * The default's runtime class selects the type to decode, and the default itself is returned
   * when nothing is stored.
   */
  fun <T : Parcelable> decodeParcelable(key: String, def: T): T {
    return mmkv.decodeParcelable(key, def.javaClass, def)
  }

  fun decodeStringSet(key: String, def: Set<String>): Set<String> {
    return mmkv.decodeStringSet(key, def)
  }

  fun <T : Parcelable> decodeList(key: String): List<T> {
    // An empty Medium supplies both the class to decode and the fallback, so a missing key yields
    // an empty list.
    val medium = Medium(emptyList<T>()).run {
      mmkv.decodeParcelable(key, javaClass) ?: this
    }
    return medium.data
  }

  /**
   * A missing token decodes to the empty string, so an absent key counts as logged out.
   */
  fun isLogin() = decodeString("token").isNotBlank()

}
