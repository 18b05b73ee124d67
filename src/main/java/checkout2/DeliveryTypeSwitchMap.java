/*
 * Fills, once when the class loads, a table from each DeliveryType ordinal to a case number from 1
 * to 5 for switch statements over DeliveryType.
 */
package checkout2;

import deliverymodels.DeliveryType;

// Maps each DeliveryType ordinal to its switch case label.
public final class DeliveryTypeSwitchMap {
    public static final int[] $SwitchMap$deliverymodels$DeliveryType;

    static {
        // Sized by DeliveryType.values(), so the ordinal of any constant not listed below keeps 0
        // and matches no case.
        int[] map = new int[DeliveryType.values().length];
        // Each assignment is wrapped on its own: if a constant is absent from DeliveryType at run
        // time, the NoSuchFieldError is swallowed and only that slot is skipped.
        try {
            map[DeliveryType.STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeliveryType.RELAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeliveryType.ELECTRONIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeliveryType.LAST_MINUTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeliveryType.HOME_DELIVERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$deliverymodels$DeliveryType = map;
    }
}
