/*
 * Parameter object with no fields, for calls that send nothing in the body.
 */
package pl.privozo.sympatia.api.model.request.params;

public class EmptyRequestParams extends AbstractRequestParams {
}
