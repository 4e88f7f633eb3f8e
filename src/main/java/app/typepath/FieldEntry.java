/*
 * Pairs a name with its PathNode; the converter and a second node are assigned after construction.
 */
package app.typepath;

import app.convert.ValueConverter;

public final class FieldEntry {
   public final PathNode path;
   public final String name;
   public ValueConverter converter;
   public PathNode pathNode;

   public FieldEntry(PathNode path, String name) {
      this.path = path;
      this.name = name;
   }
}
