// Stand-in for the chat SDK's Firebase push provider (Stream Chat Android 5.x), which no registry
// serves: names Firebase as the provider of the push device. The stand-in client registers no push
// device, so it has nothing more to do.
package io.getstream.chat.android.pushprovider.firebase

public class FirebasePushDeviceGenerator
