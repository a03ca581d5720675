package ooo.oxo.apps.materialize;

/**
 * What the data-binding compiler writes for this app: the ids of the bindable variables and
 * properties.
 */
public class BR {
    /**
     * Each value indexes DataBinderMapper's name table. _all, 0, stands for every property at
     * once.
     */
    public static final int _all = 0;
    public static final int adjust = 1;
    public static final int app = 2;
    public static final int background = 3;
    public static final int backgroundRadioId = 4;
    public static final int backgroundWatcher = 5;
    public static final int infinite = 6;
    public static final int padding = 7;
    public static final int paddingMax = 8;
    public static final int paddingValue = 9;
    public static final int paddingWatcher = 10;
    public static final int shape = 11;
    public static final int shapeRadioId = 12;
    public static final int shapeWatcher = 13;
    public static final int transparency = 14;
}
