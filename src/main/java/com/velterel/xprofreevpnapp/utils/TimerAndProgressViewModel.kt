/*
 * Runs a 0-to-100 progress count and a one-shot timeout as coroutines and reports both through
 * LiveData. Each job lives in its own IO scope backed by a SupervisorJob, and viewModelScope is
 * used only to start them. When the timeout fires, it sets timeOutDelay, cancels the progress job
 * and posts true. jobCombineStop cancels both jobs.
 */
package com.velterel.xprofreevpnapp.utils

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerAndProgressViewModel : ViewModel() , LifecycleObserver {
    private  var jobProgressDelay: Job? = null
    /**
     * With a SupervisorJob, a failing child leaves the scope usable, so later starts can still
     * launch in it.
     */
    private  val scopeProgressDelay = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private  var jobDelay: Job?=null
    private  val scopeDelay = CoroutineScope(Dispatchers.IO + SupervisorJob())


     var progressValueUpdate: MutableLiveData<Int> = MutableLiveData()
     var delayTimeComplete: MutableLiveData<Boolean> = MutableLiveData()

     /**
      * Counts loop iterations for logging. Only a cancel that finds its job still active resets it
      * to 0.
      */
     internal var counterCalled = 0


     /**
      * Set to true when a timeout fires and never cleared in this class.
      */
     internal var timeOutDelay=false

    //delay in millisecond
    fun progressStart0To100Fun(stepDelay:Long) {
        viewModelScope.launch {
            // Each call stops the earlier progress job before replacing this reference.
            jobProgressDelayCancel()
            jobProgressDelay = scopeProgressDelay.launch {

                // Posts 101 values, each after stepDelay ms; for example, 50 ms gives about
                // 5.05 s to reach 100. postValue may merge updates, so observers can skip values.
                for (i in 0..100) {
                    counterCalled +=1
                    Log.d("TAG", "progressStart0To100Fun: if loop $counterCalled")
                    delay(stepDelay)
                    progressValueUpdate.postValue(i)
                    if (i>=100){
                        progressValueUpdate.postValue(i)
                    }
                }
            }
        }
    }

    internal fun jobProgressDelayCancel() {

        if (jobProgressDelay?.isActive==true){
            counterCalled =0
            Log.d("TAG", "progressStart0To100Fun: 1111 >=   jobProgressDelayCancel")
            jobProgressDelay?.cancel()
        }

    }

    private fun jobDelaySecondCancel() {
        if (jobDelay?.isActive==true){

            counterCalled =0

            Log.d("TAG", "progressStart0To100Fun: 2222  >=  jobDelaySecondCancel")
            jobDelay?.cancel()
        }
    }

    fun jobCombineStop(){
        jobDelaySecondCancel()
        jobProgressDelayCancel()
    }

    //delay in millisecond
    fun startTimeout(timeoutMillis:Long){
        viewModelScope.launch {
            // Calling again restarts the whole wait: startTimeout(5000) at 0 ms, then again at
            // 3000 ms, posts true at about 8000 ms.
            delayTimeComplete.postValue(false)
            jobDelaySecondCancel()
            jobDelay = scopeDelay.launch {
                delay(timeoutMillis)

                timeOutDelay=true
                // Cancels the progress loop wherever it has reached, so the last posted value may
                // be below 100.
                jobProgressDelayCancel()

                Log.d("TAG", "progressStart0To100Fun: Complete #0 Second ")
                delayTimeComplete.postValue(true)
            }
        }
    }



}
