#!/usr/bin/env bash
# Stand-in for the Oracle database server: a local PostgreSQL with the account scott/tiger and the base orcl,
# reached through stubs/oracle/jdbc/driver/OracleDriver.java. Can be run again without harm.
set -e
command -v pg_ctlcluster >/dev/null || { apt-get update -qq && apt-get install -y -qq postgresql; }
service postgresql start
psql_pg() { su postgres -c "psql -qtAc \"$1\""; }
[ "$(psql_pg "SELECT 1 FROM pg_roles WHERE rolname='scott'")" = 1 ] || psql_pg "CREATE ROLE scott LOGIN PASSWORD 'tiger'"
[ "$(psql_pg "SELECT 1 FROM pg_database WHERE datname='orcl'")" = 1 ] || psql_pg "CREATE DATABASE orcl OWNER scott"
