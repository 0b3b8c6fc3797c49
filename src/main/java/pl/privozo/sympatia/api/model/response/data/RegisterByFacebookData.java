package pl.privozo.sympatia.api.model.response.data;

/**
 * Result data of the response of the same name; no caller reads a field of it.
 */
public class RegisterByFacebookData extends AbstractResponseData {
}
