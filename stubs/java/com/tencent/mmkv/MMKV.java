// Stand-in for Tencent MMKV (its native library cannot load on a JVM): a key-value store kept in
// one file of type-tagged values, rewritten on every change.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class MMKV {
  private static String rootDir;
  private static MMKV defaultInstance;
  private final File file;
  private final Properties values = new Properties();

  private MMKV(File file) {
    this.file = file;
    if (!file.exists()) return;
    try (FileInputStream in = new FileInputStream(file)) {
      values.load(in);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public static synchronized String initialize(Context context) {
    File root = new File(context.getFilesDir(), "mmkv");
    root.mkdirs();
    return rootDir = root.getAbsolutePath();
  }

  public static synchronized MMKV defaultMMKV() {
    if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
    File f = new File(rootDir, "mmkv.default");
    if (defaultInstance == null || !defaultInstance.file.equals(f)) defaultInstance = new MMKV(f);
    return defaultInstance;
  }

  private synchronized boolean put(String key, char type, String value) {
    values.setProperty(key, type + value);
    return save();
  }

  private synchronized String get(String key, char type) {
    String v = values.getProperty(key);
    return v != null && v.charAt(0) == type ? v.substring(1) : null;
  }

  private boolean save() {
    try (FileOutputStream out = new FileOutputStream(file)) {
      values.store(out, null);
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  private static String b64(byte[] b) { return Base64.getEncoder().encodeToString(b); }
  private static byte[] unb64(String s) { return Base64.getDecoder().decode(s); }
  public boolean encode(String key, boolean v) { return put(key, 'z', String.valueOf(v)); }
  public boolean encode(String key, int v) { return put(key, 'i', String.valueOf(v)); }
  public boolean encode(String key, long v) { return put(key, 'l', String.valueOf(v)); }
  public boolean encode(String key, float v) { return put(key, 'f', String.valueOf(v)); }
  public boolean encode(String key, double v) { return put(key, 'd', String.valueOf(v)); }
  public boolean encode(String key, byte[] v) { return put(key, 'b', b64(v)); }
  public boolean encode(String key, String v) { return put(key, 's', v); }

  public boolean encode(String key, Set<String> v) {
    StringBuilder sb = new StringBuilder();
    for (String s : v) sb.append(',').append(b64(s.getBytes(StandardCharsets.UTF_8)));
    return put(key, 'S', sb.toString());
  }

  public boolean encode(String key, Parcelable v) {
    Parcel p = Parcel.obtain();
    try {
      v.writeToParcel(p, 0);
      return put(key, 'p', b64(p.marshall()));
    } finally {
      p.recycle();
    }
  }

  public boolean decodeBool(String key, boolean def) { String v = get(key, 'z'); return v == null ? def : Boolean.parseBoolean(v); }
  public int decodeInt(String key, int def) { String v = get(key, 'i'); return v == null ? def : Integer.parseInt(v); }
  public long decodeLong(String key, long def) { String v = get(key, 'l'); return v == null ? def : Long.parseLong(v); }
  public float decodeFloat(String key, float def) { String v = get(key, 'f'); return v == null ? def : Float.parseFloat(v); }
  public double decodeDouble(String key, double def) { String v = get(key, 'd'); return v == null ? def : Double.parseDouble(v); }
  public byte[] decodeBytes(String key, byte[] def) { String v = get(key, 'b'); return v == null ? def : unb64(v); }

  public String decodeString(String key, String def) { String v = get(key, 's'); return v == null ? def : v; }

  public Set<String> decodeStringSet(String key, Set<String> def) {
    String v = get(key, 'S');
    if (v == null) return def;
    Set<String> set = new HashSet<>();
    String[] items = v.split(",", -1);
    for (int i = 1; i < items.length; i++) set.add(new String(unb64(items[i]), StandardCharsets.UTF_8));
    return set;
  }

  public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) { return decodeParcelable(key, tClass, null); }

  public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T def) {
    String v = get(key, 'p');
    if (v == null) return def;
    byte[] bytes = unb64(v);
    Parcel p = Parcel.obtain();
    try {
      p.unmarshall(bytes, 0, bytes.length);
      p.setDataPosition(0);
      Parcelable.Creator<?> creator = (Parcelable.Creator<?>) tClass.getField("CREATOR").get(null);
      return tClass.cast(creator.createFromParcel(p));
    } catch (ReflectiveOperationException e) {
      return def;
    } finally {
      p.recycle();
    }
  }

  public synchronized void removeValueForKey(String key) {
    values.remove(key);
    save();
  }

  public synchronized void removeValuesForKeys(String[] keys) {
    for (String k : keys) values.remove(k);
    save();
  }
}
