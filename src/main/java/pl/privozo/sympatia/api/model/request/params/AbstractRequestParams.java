/*
 * Common supertype of the request parameter classes; it declares no fields of its own.
 */
package pl.privozo.sympatia.api.model.request.params;

public abstract class AbstractRequestParams {

}
