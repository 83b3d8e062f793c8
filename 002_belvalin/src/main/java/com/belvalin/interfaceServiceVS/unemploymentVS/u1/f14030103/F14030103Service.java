/*
 * Declares the three operations of this unemployment-benefit function. The first is a query keyed
 * by person ID. The second is a computation over the stop period, month counts and payout amount.
 * The third saves the full record. Each operation takes its own input bean and returns its own
 * result bean extending AbstractResult.
 */
package com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103;

import com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params.F14030103InputCompParams;
import com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params.F14030103InputParams;
import com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params.F14030103InputSaveParams;
import com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params.F14030103outputCompParams;
import com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params.F14030103outputParams;
import com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params.F14030103outputSaveParams;

public interface F14030103Service {

	F14030103outputParams getf14030103Query(F14030103InputParams inputParam);

	F14030103outputCompParams getf14030103Comp(F14030103InputCompParams input0103Params);

	F14030103outputSaveParams f14030103Save(F14030103InputSaveParams inputSaveParams);

}
