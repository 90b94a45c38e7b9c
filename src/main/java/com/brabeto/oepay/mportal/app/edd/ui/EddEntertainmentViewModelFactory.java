/*
 * A Dagger factory with no dependencies. create() always returns the one shared factory, while
 * each get() builds a new EddEntertainmentViewModel.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

/**
 * Factory for <a>EddEntertainmentViewModel</a>
 */
public final class EddEntertainmentViewModelFactory implements dagger.internal.Factory<EddEntertainmentViewModel> {
    private static final EddEntertainmentViewModelFactory instance = new EddEntertainmentViewModelFactory();

    public static EddEntertainmentViewModelFactory create() {
        return instance;
    }

    @Override
    public EddEntertainmentViewModel get() {
        return new EddEntertainmentViewModel();
    }
}
