package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves and caches the column index of each Adjustment field for one table, so accessors avoid
 * name lookups on every call.
 */
final class AdjustmentRealmProxy$AdjustmentColumnInfo extends ColumnInfo {

  public final long componentIndex;
  public final long shapeIndex;
  public final long paddingIndex;
  public final long colorIndex;

  AdjustmentRealmProxy$AdjustmentColumnInfo(String path, Table table) {
    // The capacity of 4 matches the four fields registered below.
    final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
    // getValidColumnIndex is given the path and class name so that a missing column can be
    // reported against the right file.
    this.componentIndex = this.getValidColumnIndex(path, table, "Adjustment", "component");
    indicesMap.put("component", Long.valueOf(this.componentIndex));
    this.shapeIndex = this.getValidColumnIndex(path, table, "Adjustment", "shape");
    indicesMap.put("shape", Long.valueOf(this.shapeIndex));
    this.paddingIndex = this.getValidColumnIndex(path, table, "Adjustment", "padding");
    indicesMap.put("padding", Long.valueOf(this.paddingIndex));
    this.colorIndex = this.getValidColumnIndex(path, table, "Adjustment", "color");
    indicesMap.put("color", Long.valueOf(this.colorIndex));
    this.setIndicesMap(indicesMap);
  }
}
