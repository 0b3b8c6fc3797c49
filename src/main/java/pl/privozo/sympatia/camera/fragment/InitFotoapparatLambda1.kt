package pl.privozo.sympatia.camera.fragment

class InitFotoapparatLambda1(private val target: CameraFragment) : Function1<Iterable<s1.b.c.b>, s1.b.c.b?> {

    /**
     * The offered list is ignored; only hasFrontCamera decides the result.
     */
    override fun invoke(iterable: Iterable<s1.b.c.b>): s1.b.c.b? {
        return if (this.target.hasFrontCamera) s1.b.c.b.c else s1.b.c.b.a_2
    }
}
