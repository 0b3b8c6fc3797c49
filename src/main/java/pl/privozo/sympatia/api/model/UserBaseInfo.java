/*
 * Minimal read-only profile view: username, online flag, sex and photo URL.
 */
package pl.privozo.sympatia.api.model;

public interface UserBaseInfo {
    String getUsername();

    boolean isOnline();

    String getSex();

    String getPhotoUrl();
}
