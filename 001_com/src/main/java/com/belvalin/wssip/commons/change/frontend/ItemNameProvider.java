/*
 * Looks up the display name of an item code within a catalog.
 */
package com.belvalin.wssip.commons.change.frontend;

public interface ItemNameProvider {

    String getItemName(String itemCode,String catalog);
}
