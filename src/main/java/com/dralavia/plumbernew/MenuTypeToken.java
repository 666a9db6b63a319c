/*
 * Gson type token for Map<String, Object>; subclassing TypeToken keeps that generic type available
 * at runtime, and it also holds a main menu reference.
 */
package com.dralavia.plumbernew;

import java.util.Map;

class MenuTypeToken extends com.google.gson.reflect.TypeToken<Map<String, Object>> {
    final MainMenu menu;

    MenuTypeToken(MainMenu mainMenu) {
        this.menu = mainMenu;
    }
}
