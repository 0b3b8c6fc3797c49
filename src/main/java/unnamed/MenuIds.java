/*
 * Handles the server's answer to a sent GIF or sticker and turns a success into a local chat
 * message. The kind and gifResult fixed at construction decide the metadata type and formats. The
 * presenter supplies the chat username and receives the finished message.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.MetaData;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.metadata.MetaDataBody;
import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifResult;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

/**
 * Adds a sent GIF (kind 0) or sticker (kind 1) to the chat as the user's own message once the
 * server has accepted it; an error answer shows the send error.
 */
public final class MenuIds<T> implements Consumer<Responses.SendMessageResponse> {
    public final int kind;
    public final ChatPresenterImpl presenter;
    public final GifResult gifResult;

    public MenuIds(int kind, ChatPresenterImpl presenter, GifResult gifResult) {
        this.kind = kind;
        this.presenter = presenter;
        this.gifResult = gifResult;
    }

    @Override
    public void accept(Responses.SendMessageResponse response) throws Exception {
        // An error answer stops here before getData is read, so nothing is added to the chat.
        if (response.hasError()) {
            presenter.showSendWinkError();
            return;
        }
        // Any kind other than 0 is labelled sticker, so kind 2 would also give "sticker". The
        // formats come from gifResult either way.
        MetaData metaData = new MetaData().setType(kind == 0 ? "gif" : "sticker")
                .setBody(new MetaDataBody().setFormats(gifResult.getFormats()));
        // The id is the server's messageId, the date is the local clock when the answer arrives,
        // and setMine(true) marks the message as the user's own.
        Message message = new Message().setId(response.getData().getMessageId()).setUsername(presenter.chatUsername)
                .setMine(true).setDate(DateTime.now()).setMetaData(metaData);
        message.buildMessagePartList();
        presenter.addMessageToChat(message);
    }
}
