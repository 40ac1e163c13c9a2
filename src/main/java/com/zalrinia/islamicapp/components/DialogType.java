package com.zalrinia.islamicapp.components;

/**
 * What a QuranDialog asks for: a bookmark's name, or a page to go to.
 */
public enum DialogType {
    BOOKMARK, SEARCH
}
