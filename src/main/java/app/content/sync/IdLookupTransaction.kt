package app.content.sync

import r5.u0_2

import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection

class IdLookupTransaction(val id: String, val kind: Int) : (u0_2) -> Any? {
    override fun invoke(repository: u0_2): Any? {
        // Kind 0 looks up an AudioCollection, any other kind a Filters object, and deletes what it
        // finds; a missing id yields null.
        return if (kind == 0){
            (repository.A(AudioCollection::class,"id == $0",id).b().a() as AudioCollection?)?.also{
                repository.delete(it)
            }
    }else {
            (repository.A(Filters::class,"id == $0",id).b().a() as Filters?)?.also{
                repository.delete(it)
            }
        }


    }
}
