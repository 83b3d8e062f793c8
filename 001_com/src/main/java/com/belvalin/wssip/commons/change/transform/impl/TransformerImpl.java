/*
 * Maps stored ChangeItem rows to a front-end ChangeCatalog and back, keeping every value as a
 * string from the injected ValueTransformer together with its class name. backToFront folds all
 * rows into one catalog and rebuilds typed values from each row's stored type. frontToEnd expands
 * a catalog into one row per change item, each stamped with the given linkId. The ValueTransformer
 * must be set before either method runs; the ItemNameProvider may be absent.
 */
package com.belvalin.wssip.commons.change.transform.impl;

import com.belvalin.wssip.commons.change.backend.bo.ChangeItem;
import com.belvalin.wssip.commons.change.frontend.ChangeCatalog;
import com.belvalin.wssip.commons.change.frontend.ItemNameProvider;
import com.belvalin.wssip.commons.change.frontend.impl.ChangeCatalogImpl;
import com.belvalin.wssip.commons.change.frontend.impl.ChangeItemImpl;
import com.belvalin.wssip.commons.change.transform.Transformer;
import com.belvalin.wssip.commons.change.transform.ValueTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class TransformerImpl implements Transformer {
	private ValueTransformer valueTransformer;

	private ItemNameProvider itemNameProvider;

	public void setItemNameProvider(ItemNameProvider itemNameProvider) {
		this.itemNameProvider = itemNameProvider;
	}

	public void setValueTransformer(ValueTransformer valueTransformer) {
		this.valueTransformer = valueTransformer;
	}

	public ChangeCatalog backToFront(List<ChangeItem> changeItems) {
		// A null or empty list yields null, not an empty catalog, so callers must check for it.
		if (CollectionUtils.isEmpty(changeItems)) {
			return null;
		}
		ChangeCatalogImpl changeCatalog = new ChangeCatalogImpl();
		Iterator<ChangeItem> itr = changeItems.iterator();
		while (itr.hasNext()) {
			ChangeItem bkChangeItem = itr.next();
			// Both value strings are decoded with the row's stored class name as the target type.
			ChangeItemImpl changeItem = new ChangeItemImpl(
					bkChangeItem.getItemCode(), valueTransformer.fromString(
							bkChangeItem.getValueBeforeChange(),
							bkChangeItem.getItemType()),
					valueTransformer.fromString(
							bkChangeItem.getValueAfterChange(),
							bkChangeItem.getItemType()));
			changeItem.setChangeCatalog(changeCatalog);
			// Catalog fields are overwritten by each row in turn, so rows from different catalogs
			// would end up under the last row's catalog and reference.
			changeCatalog.setCatalog(bkChangeItem.getCatalog());
			changeCatalog.setCatalogReference(valueTransformer.fromString(
					bkChangeItem.getCatalogId(), bkChangeItem
							.getCatalogIdType()));
			// The stored reference type must be loadable here; a missing class stops the whole
			// conversion with a RuntimeException.
			try {
				changeCatalog.setCatalogReferenceType(Class
						.forName(bkChangeItem.getCatalogIdType()));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			changeCatalog.addChangeItem(changeItem);
		}
		return changeCatalog;
	}

	public List<ChangeItem> frontToEnd(String linkId, ChangeCatalog catalog) {
		List<ChangeItem> result = new ArrayList<ChangeItem>();
		// Catalog-level fields are copied into each row, so each row can be stored on its own.
		for (int i = 0; i < catalog.getChangeItems().size(); i++) {
			com.belvalin.wssip.commons.change.frontend.ChangeItem changeItem = (com.belvalin.wssip.commons.change.frontend.ChangeItem) catalog
					.getChangeItems().get(i);
			ChangeItem bkChangeItem = new ChangeItem();
			bkChangeItem.setLinkId(linkId);
			bkChangeItem.setCatalog(catalog.getCalalog());
			bkChangeItem.setCatalogId(valueTransformer.toString(catalog
					.getCatalogReference()));
			bkChangeItem.setCatalogIdType(catalog.getCatalogReferenceType()
					.getName());
			bkChangeItem.setItemCode(changeItem.getReference());
			// An explicit item name wins; otherwise the provider is asked by reference and
			// catalog, and with neither the name stays unset.
			if (changeItem.getName() != null) {
				bkChangeItem.setItemName(changeItem.getName());
			} else if (itemNameProvider != null) {
				bkChangeItem.setItemName(itemNameProvider.getItemName(
						changeItem.getReference(), catalog.getCalalog()));
			}
			// Only the class name is stored, and backToFront later uses it to decode both value
			// strings.
			bkChangeItem.setItemType(changeItem.getValueType().getName());
			bkChangeItem.setValueBeforeChange(valueTransformer.toString(changeItem
					.getValueBeforeChange()));
			bkChangeItem.setValueAfterChange(valueTransformer.toString(changeItem
					.getValueAfterChange()));
			result.add(bkChangeItem);
		}
		return result;
	}
}
