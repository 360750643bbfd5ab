/*
 * Pairs the app's gated stages, ordered by number, with the server's charge-stage names.
 */
package com.mitaro.wordmobile.utils

/** Where a gated action happens; a stage is charged when its value reaches the server's charge stage. VIP-only content (`others`) is charged at every stage. */
enum class StageEnum(val value: Int) {
    /**
     * Declaration order is not stage order: others has ordinal 0 but value 100, so compare value,
     * never ordinal.
     */
    others(100), new_doc(1), save_doc(2), export(3)
}

/** The server's `charge_stage`: from which stage on the app charges. */
enum class ChargeStageEnum {
    charge_on_new_doc, charge_on_save_doc, charge_on_export
}
