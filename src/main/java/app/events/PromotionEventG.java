package app.events;

/**
 * Event G.
 */
public class PromotionEventG {

}
