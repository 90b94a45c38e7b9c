/*
 * Lets ViewModelProvider build view models from a class-keyed map of providers: create tries an
 * exact key first, then any bound subclass, and otherwise throws IllegalArgumentException.
 */
package com.brabeto.oepay.mportal.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Makes the screens' view models from the providers the component binds for each view model
 * class (or for a class it extends).
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Example: asking for a base class B when only a subclass of B is bound returns that
            // subclass's view model. When several keys match, the map's iteration order picks one.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The unchecked cast holds as long as each provider makes an instance of its key class.
        return (T) creator.get();
    }
}
