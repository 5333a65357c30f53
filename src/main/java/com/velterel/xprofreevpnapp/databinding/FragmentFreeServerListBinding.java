/*
 * Binds the fragment_free_server_list resource: a FrameLayout root wrapping a single RecyclerView
 * for the server list. A fragment inflates it through this class and then configures rvServer.
 * bind confirms that the RecyclerView is present before creating the binding.
 */
package com.velterel.xprofreevpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterel.xprofreevpnapp.R;

public final class FragmentFreeServerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvServer;

  private FragmentFreeServerListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvServer) {
    this.rootView = rootView;
    this.rvServer = rvServer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the FrameLayout root because attachment is never delegated to it. A
    // true attachToParent with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.fragment_free_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeServerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_server is the only required ID, so any break from this block reports rv_server.
      id = R.id.rv_server;
      RecyclerView rvServer = ViewBindings.findChildViewById(rootView, id);
      if (rvServer == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's root is of another type,
      // before any binding is returned.
      return new FragmentFreeServerListBinding((FrameLayout) rootView, rvServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
