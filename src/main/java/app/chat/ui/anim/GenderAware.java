/*
 * Empty marker interface with no members; GenderChecker implements it.
 */
package app.chat.ui.anim;

public interface GenderAware {
}
