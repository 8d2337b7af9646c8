/*
 * Converts a list of mixed Java objects to an NBT list and back. Saving writes each element as a
 * compound with a "Type" key, holding the simple name of its runtime class, and a "Value" key
 * whose tag form depends on that type. Loading switches on the same names to rebuild each object.
 * The World and Map entry points are identical and share one saver and one loader, so both lists
 * use the same format. Any type without its own case is saved through String.valueOf and comes
 * back as a String, so an Integer 5 returns as the String "5".
 */
package net.bradetro.theinbetween.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class NbtArrayLists {

    public static ArrayList<Object> loadGlobalWorld(ListTag listTag, HolderLookup.Provider registries) {
        return loadGlobal(listTag, registries);
    }

    public static ArrayList<Object> loadGlobalMap(ListTag listTag, HolderLookup.Provider registries) {
        return loadGlobal(listTag, registries);
    }

    /**
     * Keeps list order. Every tag must be a CompoundTag or the cast throws ClassCastException, and
     * an empty ListTag yields an empty list.
     */
    private static ArrayList<Object> loadGlobal(ListTag listTag, HolderLookup.Provider registries) {
        ArrayList<Object> objects = new ArrayList<>();

        // Iterate through the selected ListTag
        for (Tag tag : listTag) {
            // Cast the tag to CompoundTag
            CompoundTag compound = (CompoundTag) tag;

            // Rebuild the stored object based on
            //  the 'Type' string in the compound tag
            Object o;
            // A missing or unknown "Type" falls to the default case and yields the "Value" string,
            // which is how elements written by the default branch of saveGlobal come back.
            switch (compound.getString("Type")) {
                case "BlockState" -> o = NbtUtils.readBlockState(
                        registries.lookupOrThrow(
                                Registries.BLOCK), compound.getCompound("Value"));
                case "Direction" -> o = Direction.from3DDataValue(compound.getInt("Value"));
                case "ItemStack" -> o = ItemStack.parseOptional(
                        registries, compound.getCompound("Value"));
                case "Boolean" -> o = compound.getBoolean("Value");
                case "Double" -> o = compound.getDouble("Value");
                case "String" -> o = compound.getString("Value");
                case "Vec3" -> {
                    // Reads the three doubles in x, y, z order, the order in which saveGlobal
                    // writes them.
                    ListTag vec3List = compound.getList("Value", Tag.TAG_DOUBLE);
                    o = new Vec3(vec3List.getDouble(0), vec3List.getDouble(1), vec3List.getDouble(2));
                }
                case "File" -> o = new File(compound.getString("Value"));
                // The JSON cases re-parse the text that toString produced when saving; parsing
                // throws if the text is not valid JSON of the expected kind.
                case "JsonObject" -> o = JsonParser.parseString(compound.getString("Value")).getAsJsonObject();
                case "JsonArray" -> o = JsonParser.parseString(compound.getString("Value")).getAsJsonArray();
                default -> o = compound.getString("Value");
            }
            // Add the object to the list
            objects.add(o);
        }

        return objects;
    }

    public static ListTag saveGlobalWorld(ArrayList<Object> arrayList, HolderLookup.Provider registries) {
        return saveGlobal(arrayList, registries);
    }

    public static ListTag saveGlobalMap(ArrayList<Object> arrayList, HolderLookup.Provider registries) {
        return saveGlobal(arrayList, registries);
    }

    /**
     * Writes elements in list order. Each element must be non-null, because getClass is called on
     * it before the switch.
     */
    private static ListTag saveGlobal(ArrayList<Object> arrayList, HolderLookup.Provider registries) {
        ListTag listTag = new ListTag();

        for (int i = 0; i < arrayList.size(); i++) {
            CompoundTag compoundTag = new CompoundTag();
            // This simple class name must match a case label in loadGlobal for the element to come
            // back as its own type.
            compoundTag.putString("Type", arrayList.get(i).getClass().getSimpleName());

            // Special cases here for different types
            // By using pattern matching for switch,
            //  We can easily tell the type of the object in the array,
            //  and can put a separate case in for each type.
            switch (arrayList.get(i)) {
                case BlockState blockState -> compoundTag.put("Value", NbtUtils.writeBlockState(blockState));
                case Direction direction -> compoundTag.putInt("Value", direction.get3DDataValue());
                case ItemStack itemStack -> compoundTag.put("Value", itemStack.saveOptional(registries));
                case Boolean aBoolean -> compoundTag.putBoolean("Value", aBoolean);
                case Double aDouble -> compoundTag.putDouble("Value", aDouble);
                case String s -> compoundTag.putString("Value", s);
                case Vec3 vec3 -> {
                    ListTag vec3List = new ListTag();

                    vec3List.add(DoubleTag.valueOf(vec3.x));
                    vec3List.add(DoubleTag.valueOf(vec3.y));
                    vec3List.add(DoubleTag.valueOf(vec3.z));

                    compoundTag.put("Value", vec3List);
                }
                case File file -> compoundTag.putString("Value", file.getPath());
                case JsonObject jsObj -> compoundTag.putString("Value", jsObj.toString());
                case JsonArray jsArr -> compoundTag.putString("Value", jsArr.toString());
                // Covers every other type, for example Integer or Float; loadGlobal turns these
                // back into Strings, not the original type.
                default -> // Default logic: making the current Object instance to a string.
                        compoundTag.putString("Value", String.valueOf(arrayList.get(i)));
            }

            listTag.add(compoundTag);

        }

        return listTag;
    }
}
