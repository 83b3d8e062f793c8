/*
 * Converts stored ChangeItem lists to a front-end ChangeCatalog and back, tagging stored items
 * with a link id.
 */
package com.belvalin.wssip.commons.change.transform;

import com.belvalin.wssip.commons.change.backend.bo.ChangeItem;
import com.belvalin.wssip.commons.change.frontend.ChangeCatalog;

import java.util.List;

public interface Transformer {
	public ChangeCatalog backToFront(
			List<ChangeItem> listChangeItemBO);

	public List<ChangeItem> frontToEnd(String linkId,
			ChangeCatalog changeCatalogTO);
}
