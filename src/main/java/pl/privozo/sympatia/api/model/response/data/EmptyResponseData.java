/*
 * Declares no fields of its own, so Gson reads no values into it.
 */
package pl.privozo.sympatia.api.model.response.data;

public class EmptyResponseData extends AbstractResponseData {
}
