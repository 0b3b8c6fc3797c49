package pl.privozo.sympatia.api.model.response.data;

/**
 * One error of a Setting; no caller reads a field of it.
 */
public class SettingsError {
}
