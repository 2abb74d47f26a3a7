/*
 * Declares a contract exposing one shared stream of toolbar click events.
 */
package com.alreza.ui.dashboard

import io.reactivex.subjects.PublishSubject

interface SharedVM {

    /**
     * PublishSubject delivers clicks only to subscribers already subscribed.
     */
    val onToolbarClick: PublishSubject<Unit>
}
