package pl.privozo.sympatia.api.model.response;

public class NotifyResultResponseData {

    @n1.o.e.x.b("data")
    public boolean data;

    /**
     * success is numeric here, while data is a boolean.
     */
    @n1.o.e.x.b(value = "success")
    public int success;
}
