package com.belvalin.wssip.commons.change.transform;

import com.belvalin.wssip.commons.change.backend.bo.ChangeItem;
import com.belvalin.wssip.commons.change.frontend.ChangeCatalog;

import java.util.List;

public abstract interface Transformer {
	public abstract ChangeCatalog backToFront(
			List<ChangeItem> listChangeItemBO);

	public abstract List<ChangeItem> frontToEnd(String linkId,
			ChangeCatalog changeCatalogTO);
}
