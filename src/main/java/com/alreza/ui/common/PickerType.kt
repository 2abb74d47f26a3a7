/*
 * Typed descriptions of the lists PickerActivity can show, each carrying its options and a mutable
 * current selection. The class is Serializable so a picker can travel in intent extras in both
 * directions. PickerActivity picks its title by leaf class and writes the chosen option back into
 * selected.
 */
package com.alreza.ui.common

import java.io.Serializable

/**
 * Offers typesafe API for PickerActivity
 */
sealed class PickerType(
    var selected: String,
    var options: List<String>
) : Serializable {
    companion object {
        /**
         * PICKER_TYPE carries the picker into PickerActivity; PICKER_RETURN_RESULT carries the
         * updated picker back.
         */
        const val PICKER_TYPE = "intent picker type"
        const val PICKER_RETURN_RESULT = "intent picker return result"
        const val PICKER_REQUEST_CODE = 97
    }

    sealed class Restaurant(selected: String, options: List<String>) : PickerType(selected, options) {
        /**
         * The defaults give an empty selection and no options; with no options no buttons are
         * built.
         */
        class Type(selected: String = "", options: List<String> = listOf()) : Restaurant(selected, options)
        class Price(selected: String = "", options: List<String> = listOf()) : Restaurant(selected, options)
    }

    sealed class Date(selected: String, options: List<String>) : PickerType(selected, options) {
        class Day(selected: String = "", options: List<String> = listOf()) : Date(selected, options)
        class PartOfDay(selected: String = "", options: List<String> = listOf()) : Date(selected, options)
    }

    sealed class Offer(selected: String, options: List<String>) : PickerType(selected, options) {
        class Type(selected: String = "", options: List<String> = listOf()) : Offer(selected, options)
    }
}
