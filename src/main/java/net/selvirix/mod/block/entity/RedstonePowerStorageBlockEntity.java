/*
 * Holds sixteen integer slots for a redstone storage block, each at -1 when empty. SetPowerLevel,
 * GetPowerLevel and CountFilledSlots all route through the property delegate, which maps indices 0
 * to 15 onto the named fields. Saving writes every slot under its own key, and loading reads each
 * back with -1 as the default.
 */
package net.selvirix.mod.block.entity;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3913;

public class RedstonePowerStorageBlockEntity extends class_2586 {
    protected final class_3913 propertyDelegate;
    /**
     * Slot fields: -1 marks an empty slot, and any other value is a stored reading.
     */
    private int zero = -1;
    private int one = -1;
    private int two = -1;
    private int three = -1;
    private int four = -1;
    private int five = -1;
    private int six = -1;
    private int seven = -1;
    private int eight = -1;
    private int nine = -1;
    private int ten = -1;
    private int eleven = -1;
    private int twelve = -1;
    private int thirteen = -1;
    private int fourteen = -1;
    private int fifteen = -1;

    public RedstonePowerStorageBlockEntity(class_2338 pos, class_2680 state) {
        super(
                ModBlockEntities.REDSTONE_POWER_STORAGE_BLOCK_ENTITY,
                pos,
                state
        );
        // Indices 0 to 15 select the fields in order. Any other index reads 0 and ignores writes,
        // so an out-of-range read looks like a stored 0 rather than an empty slot.
        this.propertyDelegate = new class_3913() {
            @Override
            public int method_17390(int index) {
                return switch (index) {
                    case 0 -> RedstonePowerStorageBlockEntity.this.zero;
                    case 1 -> RedstonePowerStorageBlockEntity.this.one;
                    case 2 -> RedstonePowerStorageBlockEntity.this.two;
                    case 3 -> RedstonePowerStorageBlockEntity.this.three;
                    case 4 -> RedstonePowerStorageBlockEntity.this.four;
                    case 5 -> RedstonePowerStorageBlockEntity.this.five;
                    case 6 -> RedstonePowerStorageBlockEntity.this.six;
                    case 7 -> RedstonePowerStorageBlockEntity.this.seven;
                    case 8 -> RedstonePowerStorageBlockEntity.this.eight;
                    case 9 -> RedstonePowerStorageBlockEntity.this.nine;
                    case 10 -> RedstonePowerStorageBlockEntity.this.ten;
                    case 11 -> RedstonePowerStorageBlockEntity.this.eleven;
                    case 12 -> RedstonePowerStorageBlockEntity.this.twelve;
                    case 13 -> RedstonePowerStorageBlockEntity.this.thirteen;
                    case 14 -> RedstonePowerStorageBlockEntity.this.fourteen;
                    case 15 -> RedstonePowerStorageBlockEntity.this.fifteen;
                    default -> 0;
                };
            }

            @Override
            public void method_17391(int index, int value) {
                switch (index) {
                    case 0 -> RedstonePowerStorageBlockEntity.this.zero = value;
                    case 1 -> RedstonePowerStorageBlockEntity.this.one = value;
                    case 2 -> RedstonePowerStorageBlockEntity.this.two = value;
                    case 3 -> RedstonePowerStorageBlockEntity.this.three = value;
                    case 4 -> RedstonePowerStorageBlockEntity.this.four = value;
                    case 5 -> RedstonePowerStorageBlockEntity.this.five = value;
                    case 6 -> RedstonePowerStorageBlockEntity.this.six = value;
                    case 7 -> RedstonePowerStorageBlockEntity.this.seven = value;
                    case 8 -> RedstonePowerStorageBlockEntity.this.eight = value;
                    case 9 -> RedstonePowerStorageBlockEntity.this.nine = value;
                    case 10 -> RedstonePowerStorageBlockEntity.this.ten = value;
                    case 11 -> RedstonePowerStorageBlockEntity.this.eleven = value;
                    case 12 -> RedstonePowerStorageBlockEntity.this.twelve = value;
                    case 13 -> RedstonePowerStorageBlockEntity.this.thirteen = value;
                    case 14 -> RedstonePowerStorageBlockEntity.this.fourteen = value;
                    case 15 -> RedstonePowerStorageBlockEntity.this.fifteen = value;
                }
            }

            @Override
            public int method_17389() {
                // The size matches the sixteen slots.
                return 16;
            }
        };
    }

    /**
     * The block stores readings at slot indices taken from its FILLED property.
     */
    public void SetPowerLevel(int slot, int power) {
        // The delegate drops writes to slots outside 0 to 15 without any error.
        propertyDelegate.method_17391(slot, power);
    }

    public int GetPowerLevel(int slot) {
        // Yields -1 for an empty slot and 0 for an index outside 0 to 15.
        return propertyDelegate.method_17390(slot);
    }

    // Counts the slots that hold a stored power value (-1 means empty)
    public int CountFilledSlots() {
        int j = 0;
        // Checks only indices 0 to 15: readings in slots 0, 1 and 2 with the rest at -1 give 3.
        for (int i = 0; i <= 15; i++) {
            if (propertyDelegate.method_17390(i) != -1) {
                j++;
            }
        }
        return j;
    }

    @Override
    protected void method_11007(class_11372 nbt) {
        // Every slot is saved, empty ones included as -1.
        nbt.method_71465("zero", this.zero);
        nbt.method_71465("one", this.one);
        nbt.method_71465("two", this.two);
        nbt.method_71465("three", this.three);
        nbt.method_71465("four", this.four);
        nbt.method_71465("five", this.five);
        nbt.method_71465("six", this.six);
        nbt.method_71465("seven", this.seven);
        nbt.method_71465("eight", this.eight);
        nbt.method_71465("nine", this.nine);
        nbt.method_71465("ten", this.ten);
        nbt.method_71465("eleven", this.eleven);
        nbt.method_71465("twelve", this.twelve);
        nbt.method_71465("thirteen", this.thirteen);
        nbt.method_71465("fourteen", this.fourteen);
        nbt.method_71465("fifteen", this.fifteen);
        super.method_11007(nbt);
    }

    @Override
    public void method_11014(class_11368 nbt) {
        super.method_11014(nbt);
        // Keys absent from the saved data default to -1, which leaves those slots empty.
        this.zero = nbt.method_71424("zero", -1);
        this.one = nbt.method_71424("one", -1);
        this.two = nbt.method_71424("two", -1);
        this.three = nbt.method_71424("three", -1);
        this.four = nbt.method_71424("four", -1);
        this.five = nbt.method_71424("five", -1);
        this.six = nbt.method_71424("six", -1);
        this.seven = nbt.method_71424("seven", -1);
        this.eight = nbt.method_71424("eight", -1);
        this.nine = nbt.method_71424("nine", -1);
        this.ten = nbt.method_71424("ten", -1);
        this.eleven = nbt.method_71424("eleven", -1);
        this.twelve = nbt.method_71424("twelve", -1);
        this.thirteen = nbt.method_71424("thirteen", -1);
        this.fourteen = nbt.method_71424("fourteen", -1);
        this.fifteen = nbt.method_71424("fifteen", -1);
    }
}
