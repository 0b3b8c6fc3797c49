/*
 * A photo entry in a user-photos response, inheriting everything from Photo.
 */
package pl.privozo.sympatia.api.model.response.data;

import pl.privozo.sympatia.api.model.Photo;

public class GetUserPhotosResponseData extends Photo
{
}
