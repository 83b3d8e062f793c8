/*
 * Declares a facade proxy type whose methods are exactly those of SqApplyBS.
 */
package com.belvalin.wssip.bc.sqapply;

import com.belvalin.wssip.bc.facade.annotations.FacadeProxy;
import com.belvalin.wssip.bc.sqapply.bs.SqApplyBS;

@FacadeProxy()
public interface SqApplyFacade extends SqApplyBS {

}
