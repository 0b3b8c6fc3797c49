package pl.privozo.sympatia.api.model.request.params;

/**
 *
 * Parametry zapytania o pola formularza rejestracji.
 */
public class GetRegisterFieldsParams extends AbstractRequestParams {
}
