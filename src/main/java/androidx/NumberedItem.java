/*
 * An identified item that also exposes a number string; getId is redeclared from IdentifiedItem.
 */
package androidx;

public interface NumberedItem extends IdentifiedItem {
     String getNumber();
     @Override
     String getId();
}
