/*
 * Backs the Adjustment model with the table class_Adjustment, which has four non-null columns:
 * component (string, primary key, indexed), shape and color (integers) and padding (float).
 * initTable creates that table when it is absent. validateTable checks an existing table and
 * returns an AdjustmentColumnInfo holding each column's index. The constructor takes that column
 * info, and each overridden getter and setter calls realm.checkIfValid() and then reads or writes
 * the inherited row at those indices. Equality and hashing use the Realm path, table name and row
 * index, not field values.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ooo.oxo.apps.materialize.db.Adjustment;

public class AdjustmentRealmProxy extends Adjustment {

    /**
     * Looks up each of the four column indices once per table, so accessors need no name lookups;
     * the indices map ties each field name to the same index.
     */
    static final class AdjustmentColumnInfo extends ColumnInfo {

        public final long componentIndex;
        public final long shapeIndex;
        public final long paddingIndex;
        public final long colorIndex;

        AdjustmentColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.componentIndex = this.getValidColumnIndex(path, table, "Adjustment", "component");
            indicesMap.put("component", Long.valueOf(this.componentIndex));
            this.shapeIndex = this.getValidColumnIndex(path, table, "Adjustment", "shape");
            indicesMap.put("shape", Long.valueOf(this.shapeIndex));
            this.paddingIndex = this.getValidColumnIndex(path, table, "Adjustment", "padding");
            indicesMap.put("padding", Long.valueOf(this.paddingIndex));
            this.colorIndex = this.getValidColumnIndex(path, table, "Adjustment", "color");
            indicesMap.put("color", Long.valueOf(this.colorIndex));
            // Registers the name-to-index map with the base ColumnInfo after all four lookups have
            // run.
            this.setIndicesMap(indicesMap);
        }
    }

    /**
     * Supplies the column indices that every accessor reads and writes through.
     */
    private final AdjustmentColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns initTable adds, wrapped as unmodifiable so
     * callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("component");
        fieldNames.add("shape");
        fieldNames.add("padding");
        fieldNames.add("color");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException for any ColumnInfo that is not an AdjustmentColumnInfo.
     */
    AdjustmentRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (AdjustmentColumnInfo) columnInfo;
    }

    @Override
    public String getComponent() {
        realm.checkIfValid();
        return row.getString(columnInfo.componentIndex);
    }

    @Override
    public void setComponent(String value) {
        // component is the primary key and its column is created non-nullable, so null is rejected
        // here before it reaches the row.
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field component to null.");
        }
        row.setString(columnInfo.componentIndex, value);
    }

    @Override
    public int getShape() {
        realm.checkIfValid();
        // Integers are stored in a long column. The cast keeps only the low 32 bits, which
        // round-trips any value written by setShape because that setter takes an int.
        return (int) row.getLong(columnInfo.shapeIndex);
    }

    @Override
    public void setShape(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.shapeIndex, value);
    }

    @Override
    public float getPadding() {
        realm.checkIfValid();
        return row.getFloat(columnInfo.paddingIndex);
    }

    @Override
    public void setPadding(float value) {
        realm.checkIfValid();
        row.setFloat(columnInfo.paddingIndex, value);
    }

    @Override
    public int getColor() {
        realm.checkIfValid();
        // Same long-to-int narrowing as getShape; a colour such as 0xFF00FF00, stored as a
        // negative int, comes back unchanged.
        return (int) row.getLong(columnInfo.colorIndex);
    }

    @Override
    public void setColor(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.colorIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Creates the table only when it is missing. An existing table is returned as is, without
        // its columns being checked; validateTable does that check.
        if (!transaction.hasTable("class_Adjustment")) {
            Table table = transaction.getTable("class_Adjustment");
            table.addColumn(ColumnType.STRING, "component", false);
            table.addColumn(ColumnType.INTEGER, "shape", false);
            table.addColumn(ColumnType.FLOAT, "padding", false);
            table.addColumn(ColumnType.INTEGER, "color", false);
            // Gives component both a search index and the primary key, which are the two extra
            // conditions validateTable later requires of that column.
            table.addSearchIndex(table.getColumnIndex("component"));
            table.setPrimaryKey("component");
            return table;
        }
        return transaction.getTable("class_Adjustment");
    }

    public static AdjustmentColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Adjustment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Adjustment class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Adjustment");
        // Exactly four columns are required, so an extra or missing column fails here before any
        // per-field check.
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Collects name-to-type pairs for column indices 0 to 3, which the count check above
        // guarantees exist.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below read its indices.
        final AdjustmentColumnInfo columnInfo = new AdjustmentColumnInfo(transaction.getPath(), table);

        // Each field is checked in turn for presence, type and non-nullability. component must
        // also be the primary key and carry a search index. The first failing check throws.
        if (!columnTypes.containsKey("component")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'component' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("component") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'component' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.componentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'component' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'component' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey is compared with the column index of component, so a key on any other
        // column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("component")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'component' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("component"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'component' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("shape")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shape' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shape") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'shape' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shapeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shape' does support null values in the existing Realm file. Use corresponding boxed type for field 'shape' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("padding")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'padding' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("padding") != ColumnType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'padding' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.paddingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'padding' does support null values in the existing Realm file. Use corresponding boxed type for field 'padding' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("color")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("color") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'color' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.colorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'color' does support null values in the existing Realm file. Use corresponding boxed type for field 'color' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        return columnInfo;
    }

    /**
     * The same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_Adjustment";
    }

    @Override
    public String toString() {
        // An object whose isValid() is false prints fixed text instead of reading its fields.
        if (!isValid()) {
            return "Invalid object";
        }
        // Builds, for example, Adjustment = [{component:a},{shape:1},{padding:2.0},{color:3}] for
        // component "a", shape 1, padding 2 and color 3.
        StringBuilder stringBuilder = new StringBuilder("Adjustment = [");
        stringBuilder.append("{component:");
        stringBuilder.append(getComponent() != null ? getComponent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shape:");
        stringBuilder.append(getShape());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{padding:");
        stringBuilder.append(getPadding());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(getColor());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies hash equally; a
        // null name counts as 0.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves; for example, index 5 gives
        // 5 and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same runtime class, so an Adjustment that is not this proxy type is
        // never equal.
        if (o == null || getClass() != o.getClass()) return false;

        AdjustmentRealmProxy aAdjustment = (AdjustmentRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aAdjustment.realm.getPath();
        // Two proxies are equal only when they point at the same row index in a same-named table
        // of a Realm with the same path; field values are not compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aAdjustment.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aAdjustment.row.getIndex()) return false;

        return true;
    }

}
