/*
 * Completion callback for the menu's remote config fetch that prints the task status. When
 * task.e() is true it calls the menu's remoteConfig.b() and then changeValues; otherwise it calls
 * loadDefaultValues.
 */
package com.dralavia.plumbernew;

class RemoteConfigListener implements c.b.b.b.i.c_2<Void> {
    final MainMenu menu;

    RemoteConfigListener(MainMenu mainMenu) {
        this.menu = mainMenu;
    }

    @Override
    public void a(c.b.b.b.i.h<Void> task) {
        System.out.println("REMOTE_CONFIG__ taskStatus = " + task.e());
        if (task.e()) {
            this.menu.remoteConfig.b();
            this.menu.changeValues();
            return;
        }
        this.menu.loadDefaultValues();
    }
}
