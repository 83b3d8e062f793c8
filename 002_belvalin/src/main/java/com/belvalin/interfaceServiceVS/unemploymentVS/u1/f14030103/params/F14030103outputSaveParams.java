/*
 * Carries no fields of its own; the save result is only what AbstractResult holds.
 */
package com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params;

import com.belvalin.interfaceServiceVS.commonParams.AbstractResult;

public class F14030103outputSaveParams extends AbstractResult {
	
}
