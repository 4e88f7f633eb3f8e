/*
 * Wraps a growable list of HeaderElement entries and exposes it as a typed array copy and as text.
 */
package app.items;

import http2.HeaderElement;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemList implements Cloneable, Serializable {

   private static final long serialVersionUID = 2608834160639271617L;
   public final HeaderElement[] emptyItems;
   public final ArrayList itemList;

   public ItemList() {
      this.emptyItems = new HeaderElement[0];
      this.itemList = new ArrayList(16);
   }

   public final HeaderElement[] toArray() {
      return (HeaderElement[])this.itemList.toArray(new HeaderElement[this.itemList.size()]);
   }

   /**
    * Object.clone copies fields shallowly, so a clone shares the same itemList and emptyItems as
    * the original.
    */
   @Override
   public final Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   @Override
   public final String toString() {
      return this.itemList.toString();
   }
}
