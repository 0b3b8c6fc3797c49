package pl.privozo.sympatia.api.model.response.data;

/**
 * A setting of the settings response; no caller reads more than Setting has.
 */
public class BooleanSetting extends Setting {
}
