// Stand-in for Minecraft's CompoundTag: named values, under their SRG names (the mod) and their Mojang names (NbtArrayLists).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void put(String key, Tag value) { values.put(key, value); }
	public void putDouble(String key, double value) { values.put(key, value); }
	public void putString(String key, String value) { values.put(key, value); }
	public void putBoolean(String key, boolean value) { values.put(key, value); }
	public void putInt(String key, int value) { values.put(key, value); }
	public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
	public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	/**
	 * A stored number gives false here, whereas Minecraft reads any numeric tag as a byte and
	 * returns true when it is non-zero.
	 */
	public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }
	public Iterable<String> getAllKeys() { return values.keySet(); }
	public void m_128347_(String key, double value) { putDouble(key, value); }
	public double m_128459_(String key) { return getDouble(key); }
	public void m_128359_(String key, String value) { putString(key, value); }
	public String m_128461_(String key) { return getString(key); }
	public void m_128379_(String key, boolean value) { putBoolean(key, value); }
	public boolean m_128471_(String key) { return getBoolean(key); }
}
