package com.github.paolorotolo.appintro;

/**
 * Stand-in for the slide library's interface (the library is served only on the old support
 * library): a slide that gives its own background colour, which the host sets when it shows it.
 */
public interface ISlideBackgroundColorHolder {

    int getDefaultBackgroundColor();

    void setBackgroundColor(int backgroundColor);
}
